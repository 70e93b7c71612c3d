package unnamed;

/**
 * Root of the item models (BaseItem); carries no state.
 */
public abstract class BaseModel {
}
