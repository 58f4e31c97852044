package CalteRio

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A property delegate for viewBinding on Activities
 * T - The type of viewBinding that will be gotten
 * bindingInflater - A lambda expression that is invoked with the activity's layoutInflater to create the viewBinding
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline bindingInflater: (LayoutInflater) -> T) = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    bindingInflater.invoke(layoutInflater)
}
