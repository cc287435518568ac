/*
 * Exposes DelegationPermission's companion, whose invoke DelegationRequest.Builder.permissions
 * calls with its DSL block.
 */
package aws.sdk.kotlin.services.iam.model

internal val awsSdkKotlinServicesIamModelDelegationPermissionDslBuilderRef: DelegationPermission.Companion = DelegationPermission.Companion
