/*
 * Tracks runtime permission state for an activity. The granted checks compare
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED, and the rationale checks ask
 * ActivityCompat.shouldShowRequestPermissionRationale. The was and mark functions read and write
 * an "already requested" boolean in AppPreferences under the four key fields. The denied checks
 * combine all three sources, so callers must call the matching mark function whenever they request
 * a permission, or a lasting denial is never reported. The object also serves as a TextPresenter
 * under many alias properties, and offers an hourly period-key helper.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.navigation.Province
import app.storage.AppPreferences
import app.strings.AnalyticsEventsStrings

import com.b.w.mobile.ui.core.R
import presenter.TextPresenter
import util.startOfHour

object AnalyticsEvents : TextPresenter {

  @JvmField
  val firstPermissionKey = AnalyticsEventsStrings.get("", "")
  @JvmField
  val secondPermissionKey = AnalyticsEventsStrings.get("", "")

  @JvmField
  val thirdPermissionKey = AnalyticsEventsStrings.get("", "")

  @JvmField
  val fourthPermissionKey = AnalyticsEventsStrings.get("", "")

  fun isFirstPermissionGranted(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(context, AnalyticsEventsStrings.get("", "")) == PackageManager.PERMISSION_GRANTED
  }

  // Treated as granted from Android 10 (API 29) on.
  fun isSecondPermissionGranted(context: Context): Boolean {
    // From API 29 on, the result is true without asking the system. Below that, the result comes
    // from checkSelfPermission.
    val scopedStorageEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    return if (scopedStorageEnabled) {
      true
    } else {
      ContextCompat.checkSelfPermission(context,AnalyticsEventsStrings.get("", "")) == PackageManager.PERMISSION_GRANTED
    }
  }

  fun isThirdPermissionGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, AnalyticsEventsStrings.get("", "")) == PackageManager.PERMISSION_GRANTED

  fun isFourthPermissionGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, AnalyticsEventsStrings.get("", "")) == PackageManager.PERMISSION_GRANTED

  /**
   * The second permission is checked only when the first is not granted, because || stops at the
   * first true.
   */
  fun isAnyPermissionGranted(context: Context) =
    ContextCompat.checkSelfPermission(context, AnalyticsEventsStrings.get("", "")) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context, AnalyticsEventsStrings.get("", "")) == PackageManager.PERMISSION_GRANTED

  // Denied for good: not granted, no rationale to show, and already requested before.
  fun isFirstPermissionDenied(activity: Activity): Boolean {

    // The rationale flag is false both before the first request and after a permanent refusal, so
    // the stored requested flag tells these apart. On a fresh install the result is: not granted,
    // no rationale, flag false, so this returns false.
    val denyMessage = shouldShowPermissionRationale(activity)

    return !isFirstPermissionGranted(activity) && !denyMessage && wasFirstPermissionRequested()
  }

  fun isSecondPermissionDenied(activity: Activity): Boolean {

    val denyMessage = shouldShowPermissionRationale(activity)

    return !isSecondPermissionGranted(activity) && !denyMessage && wasSecondPermissionRequested()
  }

  fun isThirdPermissionDenied(activity: Activity): Boolean {

    val denyMessage = shouldShowThirdRationale(activity)

    return !isThirdPermissionGranted(activity) && !denyMessage && wasThirdPermissionRequested()
  }

  /**
   * isSecondPermissionDenied runs only when isFirstPermissionDenied returns false.
   */
  fun isFirstOrSecondPermissionDenied(activity: Activity): Boolean =
    isFirstPermissionDenied(activity) || isSecondPermissionDenied(activity)

  fun shouldShowSecondRationale(activity: Activity): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(
      activity,
      AnalyticsEventsStrings.get("", "")
    )

  fun shouldShowThirdRationale(activity: Activity): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(
      activity,
      AnalyticsEventsStrings.get("", "")
    )

  fun shouldShowFourthRationale(activity: Activity): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(
      activity,
      AnalyticsEventsStrings.get("", "")
    )

  fun shouldShowPermissionRationale(activity: Activity): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(
      activity,
      AnalyticsEventsStrings.get("", "")
    )

  /**
   * The default is false, so each was function returns false until its mark function has run.
   */
  fun wasFirstPermissionRequested() =
    AppPreferences.getInstance().getBoolean(firstPermissionKey, false)

  fun wasSecondPermissionRequested() =
    AppPreferences.getInstance().getBoolean(secondPermissionKey, false)

  fun wasThirdPermissionRequested() =
    AppPreferences.getInstance().getBoolean(thirdPermissionKey, false)

  fun wasFourthPermissionRequested() =
    AppPreferences.getInstance().getBoolean(fourthPermissionKey, false)

  /**
   * Nothing here clears a requested flag, so once one is set it stays true in AppPreferences.
   */
  fun markFirstRequested() {
    AppPreferences.getInstance().putBoolean(firstPermissionKey, true)
  }

  fun markSecondRequested() {
    AppPreferences.getInstance().putBoolean(secondPermissionKey, true)
  }

  fun markThirdRequested() {
    AppPreferences.getInstance().putBoolean(thirdPermissionKey, true)
  }

  fun markFourthRequested() {
    AppPreferences.getInstance().putBoolean(fourthPermissionKey, true)
  }

  fun markFirstAndSecondRequested(){
    markFirstRequested()
    markSecondRequested()
  }

  /**
   * The positive button hands the context to Province.run, and the negative button only dismisses
   * the dialog. The context has to be one that can show a window, such as an Activity, for show()
   * to succeed.
   */
  fun showPermissionRationaleDialog(context:Context, perm:String){
    // perm is used twice: as the dialog title and as the format argument of this string resource.
    val description = context.resources.getString(R.string.Bb193b2bbbB, perm)
    AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog)
      .setTitle(perm)
      .setMessage(description)
      .setPositiveButton(AnalyticsEventsStrings.get("", "")){ _,_->
        Province.run(context)
      }
      .setNegativeButton(AnalyticsEventsStrings.get("", "")){ dialog,
                                                                                         which->
        dialog?.dismiss()
      }
      .create()
      .show()
  }

  // 调用处以这些名称把它作为提示接收方传给 MessageDispatcher
  val DEFAULT get() = this
  /**
   * Each alias getter returns this same object, so a caller gets the one TextPresenter whichever
   * name it uses.
   */
  val Default get() = this
  val ERROR get() = this
  val ERROR_EVENT get() = this
  val AD_FAIL get() = this
  val AD_FAILED get() = this
  val AD_SHOW_FAILED get() = this
  val Failures get() = this
  val showFailed get() = this
  val Toaster get() = this
  val ToastMessage get() = this
  val Message get() = this
  val Text get() = this
  val TextEvents get() = this
  val showText get() = this
  val loginEvent get() = this
  val logoutSuccess get() = this
  val walletEntry get() = this
  val MESSAGE get() = this
  val COPY_INFO get() = this
  val SHOW_FAILED get() = this
  val REWARD_AD_FAILED get() = this
  val CLICK get() = this
  val instance get() = this

  /**
   * This property reads app.util.AppContextHolder on every access rather than storing a copy.
   */
  val AppContextHolder get() = app.util.AppContextHolder

  // 按小时划分的时段键
  fun toPeriodKey(time: Long): Long = time.startOfHour()

  /**
   * This helper calls the same startOfHour extension as toPeriodKey, so both return the same value
   * for the same time.
   */
  object TimeUtil {
    fun startOfHour(time: Long): Long = time.startOfHour()
  }
}
