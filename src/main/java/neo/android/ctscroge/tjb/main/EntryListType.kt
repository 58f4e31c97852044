/*
 * Gson type token for deserializing JSON into a list of DatedName.
 */
package neo.android.ctscroge.tjb.main

import app.home.DatedName
import com.google.gson.reflect.TypeToken

class EntryListType : TypeToken<List<DatedName>>()
