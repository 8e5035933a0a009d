package app.core;

/**
 * Root of the model hierarchy.
 */
public abstract class BaseModel {
}
