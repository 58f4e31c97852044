/*
 * Delivers either a list of loaded items or an error code.
 */
package ad.express

interface DataCallback<T> {
    fun onSuccess(dataList: MutableList<T>)
    fun onError(errorCode: Int, message: String?)
}
