package aws.sdk.kotlin.services.iam.model

/**
 * Names one policy: by its type, by its ARN, or as an inline policy of an identity.
 */
public sealed class PolicyIdentifier {
    public data class InlinePolicyIdentifier(val value: InlinePolicyIdentifierType) : PolicyIdentifier()

    public data class PolicyArn(val value: kotlin.String) : PolicyIdentifier()

    /**
     * The model PolicyType is fully qualified because this nested class of the same name shadows
     * it.
     */
    public data class PolicyType(val value: aws.sdk.kotlin.services.iam.model.PolicyType) : PolicyIdentifier()

    public object SdkUnknown : PolicyIdentifier()
}
