package baseurl

/** Marks the default domain that call paths are put after. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class BaseUrl
