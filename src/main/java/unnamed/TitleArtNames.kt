package unnamed

// The title-art classes under the names the details screens use (TvDetailsViewModel,
// DetailsOpenController). The constructors match: LogoLookup(ArtLoader, AvatarLoader, dispatcher)
// is built as TitleArtLoader(titleArtLookup, titleLogos, Dispatchers.IO) and as
// LogoLookup(titleArtLookup, titleLogos, Dispatchers.Default), and its launchSearch(scope, query)
// (a QueryExecutor) is what TvDetailsViewModel calls load(scope, query) (a TitleArtRequest).
// Binding 193 builds DetailsOpenController with a LogoSource(context, tokens, host) as its
// TmdbTitleLogoRepository (AvatarLoader(context, api, host)) and an ImageSizeChecker as its
// TmdbBackdropRepository.

typealias TmdbTitleLogoRepository = AvatarLoader
typealias TitleLogos = AvatarLoader
typealias TitleArtLoader = LogoLookup
typealias LogoSource = AvatarLoader
typealias TmdbBackdropRepository = ImageSizeChecker
