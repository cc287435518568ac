/*
 * Aliases Group's companion, which response builders invoke with a block.
 */
package aws.sdk.kotlin.services.iam.model

internal val awsSdkKotlinServicesIamModelGroupDslBuilderRef = Group.Companion
