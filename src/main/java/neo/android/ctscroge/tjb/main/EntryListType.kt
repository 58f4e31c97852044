package neo.android.ctscroge.tjb.main

import app.home.DatedName
import types.TypeHolder

class EntryListType : TypeHolder<List<DatedName>>()
