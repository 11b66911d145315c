/*
 * Represents a result either as a plain value or as a Failure wrapping a Throwable, with no
 * separate success type. exceptionOrNull tells the two apart with instanceof. It returns the
 * wrapped Throwable for a Failure and null for any other object, including null itself.
 */
package kotlin;

import java.io.Serializable;
import java.util.Objects;

public final class Result<T> implements Serializable {

    public static final Throwable exceptionOrNull(Object result) {
        Throwable it;
        if (result instanceof Failure) {
            it = ((Failure) result).exception;
        } else {
            it = null;
        }

        return it;
    }


    public static final class Failure implements Serializable {
        public final Throwable exception;

        public String toString() {
            return "Failure(" + this.exception + ')';
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        /**
         * Two failures are equal when Objects.equals matches their exceptions, which for Throwable
         * means the same instance unless a subclass overrides equals.
         */
        public boolean equals(Object other) {
            return other instanceof Failure && Objects.equals(this.exception, ((Failure) other).exception);
        }

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
