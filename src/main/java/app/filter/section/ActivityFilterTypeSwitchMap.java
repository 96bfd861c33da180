package app.filter.section;
