/*
 * Callback that receives the funcAlias of the selected function entry.
 */
package ad.banner

interface FuncSelectListener {

    fun onFuncSelected(funcAlias: String)

}
