package baseurl

/** Marks another domain under its name. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class NamedUrl(val name: String)
