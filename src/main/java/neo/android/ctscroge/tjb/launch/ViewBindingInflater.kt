/*
 * Inflates the launcher layout's binding with the activity's layout inflater each time it is
 * invoked, and returns it typed as a plain ViewBinding.
 */
package neo.android.ctscroge.tjb.launch

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import neo.android.ctscroge.tjb.databinding.ActivityBaseLauncherBinding

class ViewBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityBaseLauncherBinding.inflate(this.activity.layoutInflater)
}
