package types

typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
