// Stand-in for the client runtime that the generated files import: a reader that walks an XML
// document one element at a time. It hands the parsing on to javax.xml.stream.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants
import javax.xml.stream.XMLStreamException
import javax.xml.stream.XMLStreamReader

/**
 * One element of the document. [nextTag] gives its child elements in order, each a reader of its
 * own; [data] reads its text; [drop] skips whatever of it is still unread. A child that was not read
 * to its end is skipped before the next child is returned.
 */
public class XmlTagReader internal constructor(private val stream: XMLStreamReader) {
    public val tagName: String = stream.localName
    private var child: XmlTagReader? = null
    private var ended = false

    private fun next(): Int = try {
        if (!stream.hasNext()) throw DeserializationException("unexpected end of document in <$tagName>")
        stream.next()
    } catch (ex: XMLStreamException) {
        throw DeserializationException("malformed XML in <$tagName>: ${ex.message}", ex)
    }

    public fun nextTag(): XmlTagReader? {
        child?.drop()
        child = null
        if (ended) return null
        while (true) {
            when (next()) {
                XMLStreamConstants.START_ELEMENT -> return XmlTagReader(stream).also { child = it }
                XMLStreamConstants.END_ELEMENT -> {
                    ended = true
                    return null
                }
            }
        }
    }

    public fun data(): String {
        if (ended) return ""
        child?.let { throw DeserializationException("<$tagName> holds elements, not text") }
        val text = StringBuilder()
        while (true) {
            when (next()) {
                XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA, XMLStreamConstants.SPACE -> text.append(stream.text)
                XMLStreamConstants.START_ELEMENT -> throw DeserializationException("<$tagName> holds elements, not text")
                XMLStreamConstants.END_ELEMENT -> {
                    ended = true
                    return text.toString()
                }
            }
        }
    }

    public fun drop() {
        while (nextTag() != null) {
            // each child is skipped by the next call
        }
    }
}

public fun XmlTagReader.tryData(): Result<String> = runCatching { data() }

private val factory: XMLInputFactory = XMLInputFactory.newFactory().apply {
    setProperty(XMLInputFactory.IS_COALESCING, true)
    setProperty(XMLInputFactory.SUPPORT_DTD, false)
    setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false)
}

/** A reader of the document's root element. */
public fun xmlTagReader(payload: ByteArray): XmlTagReader {
    try {
        val stream = factory.createXMLStreamReader(payload.inputStream())
        while (stream.hasNext()) {
            if (stream.next() == XMLStreamConstants.START_ELEMENT) return XmlTagReader(stream)
        }
    } catch (ex: XMLStreamException) {
        throw DeserializationException("malformed XML: ${ex.message}", ex)
    }
    throw DeserializationException("no root element in the document")
}
