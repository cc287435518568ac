/*
 * Exposes the Role companion so AcquireRoleResponse.Builder.role can build nested roles.
 */
@file:JvmName("AcquireRoleResponseKt")

package aws.sdk.kotlin.services.iam.model

internal val awsSdkKotlinServicesIamModelRoleDslBuilderRef: aws.sdk.kotlin.services.iam.model.Role.Companion = aws.sdk.kotlin.services.iam.model.Role.Companion
