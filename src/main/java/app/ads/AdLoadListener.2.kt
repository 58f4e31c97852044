package app.ads

interface AdLoadListener
