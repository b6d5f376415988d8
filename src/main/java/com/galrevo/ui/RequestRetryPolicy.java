package com.galrevo.ui;

/**
 * Fixed retry settings for the enter-check request.
 */
class RequestRetryPolicy implements c.b.a.u {
	final ProjectAdapter3 projects;

	RequestRetryPolicy(ProjectAdapter3 projects) {
		this.projects = projects;
	}

	@Override
	public int a() {
		// Returns 50000 from both a() and b(); a() on error rethrows it.
		return 50000;
	}

	@Override
	public void a(c.b.a.x error) throws c.b.a.x {
		throw error;
	}

	@Override
	public int b() {
		return 50000;
	}
}
