// Stand-in for the client runtime that the generated files import: the form writer of the query
// protocol. It writes the object's QueryLiteral pairs (Action, Version), then each member: lists as
// Name.member.N, nested structures as Name.Member, map entries as Name.entry.N.key and .value.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.net.URLEncoder

/** The name of a member or an object on the wire. */
public class FormUrlSerialName(public val name: String) : FieldTrait

/** A fixed pair that every body of the object carries. */
public class QueryLiteral(public val key: String, public val value: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<FormUrlSerialName>().firstOrNull()?.name
        ?: throw SerializationException("field has no FormUrlSerialName")

public class FormUrlSerializer : Serializer {
    private val pairs = mutableListOf<Pair<String, String>>()

    /** Where the next structure begins: "" at the top, "Tags.member.1." inside a list, and so on. */
    private var prefix = ""

    internal fun write(key: String, value: String) {
        pairs.add(key to value)
    }

    internal fun nested(prefix: String, value: SdkSerializable) {
        val outer = this.prefix
        this.prefix = prefix
        try {
            value.serialize(this)
        } finally {
            this.prefix = outer
        }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { write(it.key, it.value) }
        return FormUrlStructSerializer(this, prefix)
    }

    public fun toByteArray(): ByteArray =
        pairs.joinToString("&") { (k, v) -> encode(k) + "=" + encode(v) }.encodeToByteArray()

    private fun encode(s: String): String = URLEncoder.encode(s, Charsets.UTF_8)
}

private class FormUrlStructSerializer(private val writer: FormUrlSerializer, private val prefix: String) : StructSerializer {
    override fun field(descriptor: SdkFieldDescriptor, value: String) = writer.write(prefix + descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = field(descriptor, value.toString())
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = field(descriptor, value.toString())
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) =
        writer.nested(prefix + descriptor.serialName + ".", value)

    /** An empty list is sent as the bare name with an empty value, so the service sees it as empty. */
    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        val name = prefix + descriptor.serialName
        val list = FormUrlListSerializer(writer, "$name.member.")
        list.block()
        if (list.count == 0) writer.write(name, "")
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        val name = prefix + descriptor.serialName
        var count = 0
        object : MapSerializer {
            override fun entry(key: String, value: String?) {
                count++
                writer.write("$name.entry.$count.key", key)
                value?.let { writer.write("$name.entry.$count.value", it) }
            }
        }.block()
        if (count == 0) writer.write(name, "")
    }

    override fun endStruct() {}
}

private class FormUrlListSerializer(private val writer: FormUrlSerializer, private val prefix: String) : ListSerializer {
    var count = 0

    override fun serializeString(value: String) = writer.write(prefix + (++count), value)

    override fun serializeSdkSerializable(value: SdkSerializable) = writer.nested(prefix + (++count) + ".", value)
}
