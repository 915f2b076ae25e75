/*
 * Empty class; TaskRunnerTest passes one as an argument to TaskRunner.
 */
package events;

public final class Event {}
