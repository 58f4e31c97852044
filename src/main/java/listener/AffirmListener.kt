package listener

// Told when the user confirms a BaseDialog.
interface AffirmListener
