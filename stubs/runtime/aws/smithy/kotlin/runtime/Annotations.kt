// Stand-in for the client runtime that the generated files import: its marker annotations.
package aws.smithy.kotlin.runtime

/** Marks the builders of the model classes as one DSL, so nested blocks don't leak receivers. */
@DslMarker
public annotation class SdkDsl
