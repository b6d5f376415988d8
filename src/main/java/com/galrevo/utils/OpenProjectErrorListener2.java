package com.galrevo.utils;

class OpenProjectErrorListener2 implements c.b.a.s.a_2 {

    final ProjectSuggestionHelper project;

    OpenProjectErrorListener2(ProjectSuggestionHelper project) {
        this.project = project;
    }

    @Override
    public void a(c.b.a.x error) {

    }
}
