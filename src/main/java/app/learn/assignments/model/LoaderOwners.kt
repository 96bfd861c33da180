package app.learn.assignments.model

/** What the assignment loaders read: the assignment whose rows they load. */
interface OfferingsOwner { val assignment: Assignment }

interface TransactionHistoryOwner { val assignment: Assignment }

interface RelatedMaterialsOwner { val assignment: Assignment }

/** What the activity loaders read: the activity whose rows they load. */
interface ClassroomsOwner { val learnActivity: LearnActivity }

interface InstructorsOwner { val learnActivity: LearnActivity }

interface LearnMaterialsOwner { val learnActivity: LearnActivity }
