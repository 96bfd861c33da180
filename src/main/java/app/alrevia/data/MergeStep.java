/*
 * Common supertype of the Left, Right, Common and None merge results.
 */
package app.alrevia.data;

public abstract class MergeStep {
}
