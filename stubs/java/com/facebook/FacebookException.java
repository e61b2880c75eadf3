// Stand-in for Facebook login's FacebookException (plain sign-in stand-in, see the README).
package com.facebook;

public class FacebookException extends RuntimeException {
}
