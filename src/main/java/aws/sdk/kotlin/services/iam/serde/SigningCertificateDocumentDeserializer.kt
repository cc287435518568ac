/*
 * Turns the XML of one signing certificate into a SigningCertificate. The reader is walked one
 * child tag at a time, each known tag's text is converted and stored on the builder, and the
 * builder is finished once the children run out.
 */
package aws.sdk.kotlin.services.iam.serde

import aws.sdk.kotlin.services.iam.model.SigningCertificate
import aws.sdk.kotlin.services.iam.model.StatusType
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one SigningCertificate element. Unknown tags are skipped; a value that
 * cannot be read throws DeserializationException.
 */
internal fun deserializeSigningCertificateDocument(reader: XmlTagReader): SigningCertificate {
    val builder = SigningCertificate.Builder()
    while (true) {
        // nextTag returns null when the element has no more children, which ends the loop; a tag
        // that never appears leaves its property unset.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "UserName" -> builder.userName = curr.tryData().getOrDeserializeErr { "expected (string: UserName)" }
            "CertificateId" -> builder.certificateId = curr.tryData().getOrDeserializeErr { "expected (string: CertificateId)" }
            "CertificateBody" -> builder.certificateBody = curr.tryData().getOrDeserializeErr { "expected (string: CertificateBody)" }
            "Status" -> builder.status = curr.tryData().mapCatching { StatusType.fromValue(it) }.getOrDeserializeErr { "expected (enum: Status)" }
            "UploadDate" -> builder.uploadDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: UploadDate)" }
        }
        // Each child is dropped whether it was read or not, so the next nextTag call reaches its
        // sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
