// Stand-in for the client runtime that the generated files import: its marker annotations.
package aws.smithy.kotlin.runtime

/** Marks the builders of the model classes as one DSL, so nested blocks don't leak receivers. */
@DslMarker
public annotation class SdkDsl

/** Marks runtime pieces meant only for generated code. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalApi
