/*
 * Exposes the ServerCertificateMetadata companion internally so ServerCertificate.Builder's block
 * setter can invoke it to build nested metadata.
 */
@file:JvmName("ServerCertificateKt")

package aws.sdk.kotlin.services.iam.model

internal val awsSdkKotlinServicesIamModelServerCertificateMetadataDslBuilderRef: aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata.Companion = aws.sdk.kotlin.services.iam.model.ServerCertificateMetadata.Companion
