package rewards

// The name under which the prize wheel reaches TalvaVik.TimesStatus (status, spins needed).
typealias PrizeItem = TalvaVik.TimesStatus
