/*
 * Aliases InstanceProfile's companion, which response builders invoke with a block.
 */
package aws.sdk.kotlin.services.iam.model

internal val awsSdkKotlinServicesIamModelInstanceProfileDslBuilderRef = InstanceProfile.Companion
