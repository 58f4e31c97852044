package reporting

typealias EventReporter = app.analytics.AnalyticsTracker
