package di

/** A DI module of the app's singleton component; its providers are written out in NetworkComponent. */
class ServiceModule
