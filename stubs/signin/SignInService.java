/*
 * signIn answers at once, and a null argument throws NullPointerException.
 */
package signin;

/**
 * Stand-in for the sign-in service, which is not part of this project and cannot be reached
 * here. It holds no accounts: any non-empty account and password pair is accepted.
 */
public class SignInService {

    public static boolean signIn(String account, String password) {
        return !account.isEmpty() && !password.isEmpty();
    }
}
