/*
 * Declares an empty package-private class with no members declared in its body.
 */
package gjj.project.project_comm_api;

class ProjectSummary$1 {
}
