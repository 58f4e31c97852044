package quiz;

import androidx.room.RoomDatabase;

public final class AppContextHolder_Impl implements AppContextHolder {
    public final RoomDatabase database;

    public AppContextHolder_Impl(final RoomDatabase database) {
        this.database = database;
    }
}
