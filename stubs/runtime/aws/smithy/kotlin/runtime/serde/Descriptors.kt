// Stand-in for the client runtime that the generated files import: the descriptors that name each
// member on the wire, and the errors of (de)serialization.
package aws.smithy.kotlin.runtime.serde

/** A trait of a field or an object, such as its name on the wire. */
public interface FieldTrait

/**
 * This stub has seven kinds; the runtime's SerialKind also has Long, Double, Timestamp, Blob and
 * more.
 */
public sealed class SerialKind {
    public object String : SerialKind()
    public object Integer : SerialKind()
    public object Boolean : SerialKind()
    public object Enum : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
    public object Struct : SerialKind()
}

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
}

public class SdkObjectDescriptor private constructor(
    public val traits: List<FieldTrait>,
    public val fields: List<SdkFieldDescriptor>,
) {
    public class Builder {
        private val traits = mutableListOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        public fun field(field: SdkFieldDescriptor) {
            fields.add(field)
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits, fields)
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
