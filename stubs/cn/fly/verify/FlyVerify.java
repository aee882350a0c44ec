/* Stand-in for the FlyVerify one-click phone login SDK (a sign-in service is not rebuilt). */
package cn.fly.verify;

public class FlyVerify {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
