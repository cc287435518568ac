package aws.sdk.kotlin.services.iam

import org.junit.jupiter.api.AfterEach
import stubs.service.IamStandIn

/** Each test gets its own stand-in on a free port, and a client pointed at it. */
abstract class StandInTest {
    /**
     * Port 0 lets the system choose a free port, so test classes do not collide.
     */
    protected val standIn: IamStandIn = IamStandIn(0)
    protected val client: IamClient = IamClient(standIn.endpoint)

    @AfterEach
    fun stopStandIn() = standIn.close()
}
