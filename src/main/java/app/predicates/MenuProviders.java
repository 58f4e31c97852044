/*
 * Groups static helpers that pair an AndroidX MenuProvider with a platform Menu, which callers
 * must pass non-null.
 */
package app.predicates;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviders {
    public static void attachMenu(MenuProvider provider, @NonNull Menu menu) {}
    public static void prepareMenu(MenuProvider provider, @NonNull Menu menu) {}
}
