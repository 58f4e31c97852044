package common

/** Told which function row (its code) the user tapped. */
interface FunctionItemClickListener {
    fun onFunctionItemClick(functionCode: Int)
}
