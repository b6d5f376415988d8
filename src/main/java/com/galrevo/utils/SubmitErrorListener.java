package com.galrevo.utils;

class SubmitErrorListener implements c.b.a.s.a_2 {
    final ProjectReviewDialog owner;

    SubmitErrorListener(ProjectReviewDialog projectReviewDialog) {
        this.owner = projectReviewDialog;
    }

    @Override
    public void a(c.b.a.x error) {
    }
}
