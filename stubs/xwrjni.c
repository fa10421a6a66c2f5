/* Stand-in for the native xwrjni library, which is not available here: keys live in the process
 * environment, passwords are ROT47, a graph is one line of text, and the XDF calls read no data:
 * an empty list when the file opens, else a report through xwrjni.ereport and null. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define S jstring
#define F(r,n,...) JNIEXPORT r JNICALL Java_xact_xwrjni_##n(JNIEnv *e,jclass c,__VA_ARGS__)
#define X(n,...) F(S,n,S f,##__VA_ARGS__){return ok(e,c,f)?(*e)->NewStringUTF(e,""):0;}

static char *cp(JNIEnv *e,S s,char *b)
{
	const char *p=(*e)->GetStringUTFChars(e,s,0);
	snprintf(b,4096,"%s",p);
	(*e)->ReleaseStringUTFChars(e,s,p);
	return b;
}

static int ok(JNIEnv *e,jclass c,S f)
{
	char b[4096],m[4200];
	FILE *h=fopen(cp(e,f,b),"r");
	if(h)
		return !fclose(h);
	snprintf(m,sizeof m,"cannot open %s",b);
	(*e)->CallStaticVoidMethod(e,c,(*e)->GetStaticMethodID(e,c,"ereport","(Ljava/lang/String;)V"),(*e)->NewStringUTF(e,m));
	return 0;
}

static char *key(JNIEnv *e,S k,S v,char *a)
{
	char b[4096],d[4096];
	sprintf(a,"%s|%s",cp(e,k,b),cp(e,v,d));
	return a;
}

static char *rot(char *s)
{
	char *p;
	for(p=s;*p;p++)
		if(*p>32&&*p<127)
			*p=33+(*p-33+47)%94;
	return s;
}

F(jboolean,SetRegistryKey,S k,S v,S x)
{
	char a[8200],b[4096];
	return !setenv(key(e,k,v,a),cp(e,x,b),1);
}

F(S,GetRegistryKey,S k,S v)
{
	char a[8200],*r=getenv(key(e,k,v,a));
	return r?(*e)->NewStringUTF(e,r):0;
}

F(S,CreateReportGraph,jint w,jint h,jdoubleArray v,jobjectArray l,jobjectArray o)
{
	char b[8200],t[4096];
	int i,n=sprintf(b,"%dx%d",w,h);
	jdouble *d=(*e)->GetDoubleArrayElements(e,v,0);
	for(i=0;i<(*e)->GetArrayLength(e,v)&&n<4096;i++)
		n+=snprintf(b+n,sizeof b-n," %s=%g",cp(e,(*e)->GetObjectArrayElement(e,l,i),t),d[i]);
	(*e)->ReleaseDoubleArrayElements(e,v,d,JNI_ABORT);
	return (*e)->NewStringUTF(e,b);
}

X(GetPrintImagesList)
X(GetLineItemImagesList)
X(GetLineItemImage,jint n)
X(LoadSingleObject,S k,S o)
X(CopyXactnetFilesFromServer,S p,S l,jint t)
X(GetLineItemThumbnails)
X(GetAllThumbnails)
X(GetSketchImagesList)
X(GetSketchLevelsList)
X(GetSketchLevel,S k,S l,jint n,jint d)
X(GetSketchLevel3D,S k,S l)
X(GetSketchImage,jint n)
X(GetSketchImageMap,S k,S l,jint h,jint w)
X(GetSketchThumbnails)

F(S,EncryptPassword,S s)
{
	char b[4096];
	return (*e)->NewStringUTF(e,rot(cp(e,s,b)));
}

F(S,Decrypt,S s)
{
	return Java_xact_xwrjni_EncryptPassword(e,c,s);
}

F(jint,ComparePassword,S p,S x)
{
	char a[4096],b[4096];
	return strcmp(rot(cp(e,p,a)),cp(e,x,b));
}

F(jboolean,SuiteImplode,S f,S d,S x)
{
	return ok(e,c,d);
}
