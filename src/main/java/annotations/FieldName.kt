/*
 * Marks a field or property with a name; Kotlin's default runtime retention lets reflection read
 * it.
 */
package annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class FieldName(val name: String)
