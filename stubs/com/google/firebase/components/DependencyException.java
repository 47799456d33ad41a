// Stand-in for Firebase Components' DependencyException: the error a broken component dependency throws.
package com.google.firebase.components;

public final class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
