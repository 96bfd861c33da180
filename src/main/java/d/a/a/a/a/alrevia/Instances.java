/*
 * Holds a single shared INSTANCE and carries no state or behavior.
 */
package d.a.a.a.a.alrevia;

public final class Instances
{
    public static final Instances INSTANCE = new Instances();
}
