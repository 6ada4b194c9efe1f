package o

import org.koin.dsl.module

// Dependency module for the PIX reader selector and the opt-in interactor.
val pixReaderModule = module(moduleDeclaration = PixReaderDefinitions)
