package com.galrevo.ui;

/**
 * Request errors are ignored, so a failed check gives the user no feedback.
 */
class ProjectEnterErrorListener implements c.b.a.s.a_2 {
	final ProjectAdapter3 projects;

	ProjectEnterErrorListener(ProjectAdapter3 projects) {
		this.projects = projects;
	}

	@Override
	public void a(c.b.a.x error) {
	}
}
