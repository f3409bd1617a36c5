package app.player.control;

/**
 * The audio intros' events controller as the ads module provides it: play and stop of an intro
 * go out as events (DalnoTiaEventsReporter).
 */
public interface AdEventsController extends PlayerController {
}
