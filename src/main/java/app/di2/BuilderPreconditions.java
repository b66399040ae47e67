package app.di2;

import dagger.internal.Preconditions;

/**
 * The null checks the hand-written Dagger factories and component builders call: a provided
 * dependency must not be null, and a builder must have its required instance set before build().
 */
public final class BuilderPreconditions {

    private BuilderPreconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> void checkBuilderRequirement(Class<T> type, T requirement) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }
}
