/*
 * One-step action run through perform, implemented by BackPressAction and FinishActivityAction.
 */
package app.media.controller;

public interface VideoAction {
    void perform();
}
