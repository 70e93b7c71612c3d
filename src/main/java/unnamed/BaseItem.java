/*
 * Abstract list-item type that adds nothing to BaseModel.
 */
package unnamed;

public abstract class BaseItem extends BaseModel {
}
