package typeinfo

typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
