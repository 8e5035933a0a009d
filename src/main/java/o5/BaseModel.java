package o5;

/**
 * Root of the model hierarchy.
 */
public abstract class BaseModel {
}
